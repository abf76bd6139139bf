#!/usr/bin/env python3
"""Dev-time helper (not run by mvn): resolves the Android library graph the way Gradle does and
prints a flat <dependency> list for pom.xml.

AndroidX POMs name AAR dependencies without <type>aar</type> and pin exact version ranges, which
Maven's own resolver cannot take. This reads each POM from the local repository (fetching it with
`mvn dependency:get -Dtransitive=false` when absent), keeps the highest version per module, applies
forced versions (=g:a:v) and drops Kotlin-multiplatform roots in favour of their -android/-jvm part.

    python3 tools/flatten_deps.py $(cat tools/roots.txt) > tools/deps.xml
"""
import os, re, subprocess, sys
import xml.etree.ElementTree as ET

M2 = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"


def path(g, a, v, ext):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.{ext}")


def fetch(g, a, v, packaging="pom"):
    p = path(g, a, v, "pom")
    if not os.path.exists(p):
        subprocess.run(["mvn", "-q", "dependency:get", "-Dtransitive=false", f"-Dartifact={g}:{a}:{v}:pom"],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    return p if os.path.exists(p) else None


def fetch_file(g, a, v, ext):
    p = path(g, a, v, ext)
    if not os.path.exists(p):
        subprocess.run(["mvn", "-q", "dependency:get", "-Dtransitive=false", f"-Dartifact={g}:{a}:{v}:{ext}"],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    return os.path.exists(p)


def text(el, tag):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


def vkey(v):
    return [int(x) if x.isdigit() else -1 for x in re.split(r"[.\-]", v)]


def read_pom(g, a, v, props=None):
    p = fetch(g, a, v)
    if not p:
        print(f"<!-- missing pom {g}:{a}:{v} -->", file=sys.stderr)
        return None, []
    root = ET.parse(p).getroot()
    pr = {"project.version": v, "project.groupId": g, "version": v}
    for x in root.findall(f"{NS}properties/*"):
        pr[x.tag.replace(NS, "")] = (x.text or "").strip()
    managed = {}
    parent = root.find(NS + "parent")
    if parent is not None:
        pg, pa, pv = text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version")
        pp = fetch(pg, pa, pv)
        if pp:
            proot = ET.parse(pp).getroot()
            for x in proot.findall(f"{NS}properties/*"):
                pr.setdefault(x.tag.replace(NS, ""), (x.text or "").strip())
            for d in proot.findall(f"{NS}dependencyManagement/{NS}dependencies/{NS}dependency"):
                managed[(text(d, "groupId"), text(d, "artifactId"))] = text(d, "version")
    for d in root.findall(f"{NS}dependencyManagement/{NS}dependencies/{NS}dependency"):
        managed[(text(d, "groupId"), text(d, "artifactId"))] = text(d, "version")

    def sub(s):
        return re.sub(r"\$\{([^}]+)\}", lambda m: pr.get(m.group(1), m.group(0)), s) if s else s
    packaging = text(root, "packaging") or "jar"
    deps = []
    for d in root.findall(f"{NS}dependencies/{NS}dependency"):
        scope = text(d, "scope") or "compile"
        if scope not in ("compile", "runtime") or text(d, "optional") == "true":
            continue
        dg, da = sub(text(d, "groupId")), sub(text(d, "artifactId"))
        dv = sub(text(d, "version")) or sub(managed.get((dg, da)))
        if not dv:
            continue
        dv = dv.strip("[]()").split(",")[0]
        deps.append((dg, da, dv))
    return packaging, deps


def main(args):
    forced = {}
    roots = []
    for x in args:
        if x.startswith("="):
            g, a, v = x[1:].split(":")
            forced[(g, a)] = v
        else:
            roots.append(tuple(x.split(":")))
    best = {}
    queue = list(roots)
    seen = set()
    while queue:
        g, a, v = queue.pop()
        v = forced.get((g, a), v)
        if (g, a, v) in seen:
            continue
        seen.add((g, a, v))
        cur = best.get((g, a))
        if cur and vkey(cur) >= vkey(v):
            continue
        best[(g, a)] = v
        _, deps = read_pom(g, a, v)
        queue.extend(deps)
    out = []
    for (g, a), v in sorted(best.items()):
        packaging, _ = read_pom(g, a, v)
        if fetch_file(g, a, v, "aar"):
            t = "aar"
        elif fetch_file(g, a, v, "jar"):
            t = "jar"
        else:
            print(f"<!-- no artifact {g}:{a}:{v} -->", file=sys.stderr)
            continue
        if t == "aar" and os.path.getsize(path(g, a, v, "aar")) < 1000:
            continue  # multiplatform root: the -android part carries the classes
        tt = "<type>aar</type>" if t == "aar" else ""
        out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{tt}"
                   f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    print("\n".join(out))


if __name__ == "__main__":
    main(sys.argv[1:])
